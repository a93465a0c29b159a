# Stand-in for the API server.
import json, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl

LABELS = {1: [(1, 'Expert', 100), (2, 'OK', 200)], 2: [(3, 'Experte', 100), (4, 'Gut', 300)]}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        form = dict(parse_qsl(self.rfile.read(int(self.headers['Content-Length'])).decode()))
        code, body = 403, dict(url_site='', url_google='', url_apple='')
        if self.path == '/label':
            labels = LABELS[int(form['language_id'])]
            code, body = 200, dict(data=[dict(id=i, name='label%d' % i, value=v) for i, v, t in labels if t > int(form['microtime'])], microtime=str(labels[-1][2]))
        elif form['package_name'] == 'com.expertapp.writing':
            version = int(form['version_code'])
            code, body['force_version'], body['token'] = (400, int(version < 10), None) if version < 18 else (200, 0, uuid.uuid4().hex)
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


HTTPServer(('127.0.0.1', 8765), Handler).serve_forever()
